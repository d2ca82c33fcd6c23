// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): an image to draw.
package gov.nasa.worldwind.render;

import android.graphics.Bitmap;

public class ImageSource {
    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("ImageSource: bitmap is null");
        }
        return new ImageSource(bitmap);
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
