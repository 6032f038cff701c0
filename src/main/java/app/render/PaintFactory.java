package app.render;

import functions.Action;

import modules.Module;

public abstract class PaintFactory {
    public static final Module build(boolean isStroke, Action builder) {
        Module ret = new Module(isStroke);
        builder.invoke(ret);
        return ret;
    }

    // isStroke falls back to false when bit 0 of mask is set
    public static Module build$default(boolean isStroke, Action builder, int mask, Object marker) {
        return build((mask & 1) != 0 ? false : isStroke, builder);
    }
}
