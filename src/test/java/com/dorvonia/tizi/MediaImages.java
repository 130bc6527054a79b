/*
 * Robolectric shadow that replaces MediaStore.Images.Media.getBitmap, so code loading a photo by
 * Uri gets the decoded pixels of the file behind it.
 */
package com.dorvonia.tizi;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The phone's MediaStore.Images.Media.getBitmap decodes the picture behind the Uri (Robolectric's gives a blank one). */
@Implements(MediaStore.Images.Media.class)
public class MediaImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // Reads through the resolver's stream and closes it after decoding; decodeStream gives
        // null when the bytes are not an image.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
