/*
 * Maps pairs of resource classes to transcoders. register appends entries in call order.
 * getTranscoder returns the identity transcoder when the source class already fits the target
 * type; otherwise it returns the first matching entry in registration order and throws
 * IllegalArgumentException when none matches. getTranscodeClasses applies the same test but
 * returns a list and never throws. Every method is synchronized on the registry instance.
 */
package image.transcode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscoderRegistry {
    private final List entries = new ArrayList();

    public TranscoderRegistry() {
    }

    public synchronized ResourceTranscoder getTranscoder(Class fromClass, Class toClass) {
        if (toClass.isAssignableFrom(fromClass)) {
            return IdentityTranscoder.getInstance();
        } else {
            Iterator iterator = this.entries.iterator();

            TranscoderEntry entry;
            do {
                if (!iterator.hasNext()) {
                    throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
                }

                entry = (TranscoderEntry)iterator.next();
            } while(!entry.matches(fromClass, toClass));

            return entry.transcoder;
        }
    }

    /**
     * Adds toClass once for each matching entry, so two matching registrations give a two-element
     * list and no match gives an empty list.
     */
    public synchronized List getTranscodeClasses(Class fromClass, Class toClass) {
        List transcodeClasses = new ArrayList();
        if (toClass.isAssignableFrom(fromClass)) {
            transcodeClasses.add(toClass);
            return transcodeClasses;
        } else {
            Iterator iterator = this.entries.iterator();

            while(iterator.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry)iterator.next();
                if (entry.matches(fromClass, toClass)) {
                    transcodeClasses.add(toClass);
                }
            }

            return transcodeClasses;
        }
    }

    public synchronized void register(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.entries.add(new TranscoderEntry(fromClass, toClass, transcoder));
    }

    private static final class TranscoderEntry {
        private final Class fromClass;
        private final Class toClass;
        final ResourceTranscoder transcoder;

        TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        /**
         * An entry matches when its source class is the requested source or one of its supertypes,
         * and its target class is the requested target or one of its subtypes. For example, an
         * entry from Bitmap to BitmapDrawable serves a request from Bitmap to Drawable.
         */
        public boolean matches(Class fromClass, Class toClass) {
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
        }
    }
}
