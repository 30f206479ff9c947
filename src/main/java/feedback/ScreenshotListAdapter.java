/*
 * Supplies a list view with one row per attachment in items, showing each file's name and, for
 * image items, a thumbnail scaled to 40dp wide. getView reuses a recycled row when one is passed,
 * otherwise inflates the attachment layout, then fills it from the ScreenshotItem at that
 * position. items must be set before the adapter is queried, since getCount reads its size.
 */
package feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter for showing a list of attachments
 */
public final class ScreenshotListAdapter extends BaseAdapter {
    /**
     * List of screenshot items
     */
    public ArrayList items;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position itself serves as the id.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // Recycled rows are reused (their thumbnail is cleared below); only a fresh row is inflated.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bug_attachment_item, parent, false);
        }

        ImageView thumbnail = (ImageView) view.findViewById(R.id.bug_item_image);
        TextView filename = (TextView) view.findViewById(R.id.bug_item_name);

        ScreenshotItem item = (ScreenshotItem) items.get(position);
        Context context = view.getContext();

        File file = item.file;
        // Clearing first stops a recycled row from keeping the previous item's thumbnail when this
        // item is not an image or fails to decode.
        thumbnail.setImageDrawable(null);
        if (item.isImage()) {
            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            // decodeFile yields null for unreadable or undecodable files, leaving the thumbnail
            // empty.
            if (bmp != null) {
                float ratio = (float) bmp.getWidth() / bmp.getHeight();
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
                // Height keeps the aspect ratio: a 1080x1920 image gives ratio 0.5625, so where
                // 40dp is 80px the height is 80 / 0.5625, about 142px.
                Bitmap scaled = Bitmap.createScaledBitmap(bmp, width, (int) (width / ratio), false);
                thumbnail.setImageBitmap(scaled);
            }
        }

        filename.setText(file.getName());

        return view;
    }
}
