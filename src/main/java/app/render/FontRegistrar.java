/*
 * Appends the given fonts to the registration entry's font manager, then registers that same entry
 * once per font under a key built from the font and the manager's qualifier and scope. The same
 * Registration is returned.
 */
package app.render;

import fonts.Font;

import registry.FontKeys;
import registry.FontManager;
import registry.Registration;

import util.CollectionExtensions;

public abstract class FontRegistrar {
    public static final Registration registerFonts(Registration renderState, Font[] fonts) {
        FontManager fontMgr = renderState.getEntry().getManager();

        fontMgr.setFonts(CollectionExtensions.plus(fontMgr.getFonts(), fonts));

        for (Font font : fonts) {
            String key = FontKeys.keyOf(font, renderState.getEntry().getManager().getQualifier(), renderState.getEntry().getManager().getScope());
            renderState.getRegistry().register(key, renderState.getEntry());
        }
        return renderState;
    }
}
