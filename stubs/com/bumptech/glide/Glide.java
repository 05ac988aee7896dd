// Replacement for the Glide image loader (not served here): a resource id is shown as it is; a video
// file's Uri shows a frame of the video (platform MediaMetadataRetriever), scaled by the size multiplier.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

public class Glide {
    private Uri uri;
    private int resourceId;
    private float sizeMultiplier = 1f;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public Glide load(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public Glide thumbnail(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return this;
    }

    /**
     * Decodes on the calling thread, unlike Glide, which loads in the background.
     */
    public void into(ImageView view) {
        if (uri == null) {
            view.setImageResource(resourceId);
            return;
        }
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(uri.getPath());
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                view.setImageBitmap(Bitmap.createScaledBitmap(frame, Math.max(1, (int) (frame.getWidth() * sizeMultiplier)),
                        Math.max(1, (int) (frame.getHeight() * sizeMultiplier)), true));
            }
        } catch (Exception e) {
            // like Glide, a file that is no readable video shows no frame
        }
    }
}
