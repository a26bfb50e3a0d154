/*
 * Backs the login image grid. Cells are recycled ImageViews sized in dp, each filled from the
 * item's Base64 image data. selectedPosition is a public field, so a change shows the next time
 * getView builds the affected cells.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;

/**
 * The login image grid: each cell shows an image decoded from its Base64 data; the cell at
 * selectedPosition (-1 for none) is framed.
 */
public class ImageGridAdapter extends BaseAdapter {
    public final Context context;
    public final List<DTOImageInfo> imageList;
    public int selectedPosition;

    public ImageGridAdapter(Context context, List<DTOImageInfo> imageList, int selectedPosition) {
        this.context = context;
        this.imageList = imageList;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled cell keeps its size, padding and scale type, so only new cells get them set.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            // Density scales 80 dp to pixels and the cast truncates. At density 2.0 the cell is
            // 160 px square with 6 px padding, and at 1.5 it is 120 px with 4 px.
            int size = (int) (context.getResources().getDisplayMetrics().density * 80);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int pad = (int) (context.getResources().getDisplayMetrics().density * 3);
            imageView.setPadding(pad, pad, pad, pad);
        }
        // Starting at null matters for recycled cells. Empty or missing data then clears the
        // previous image instead of leaving it shown.
        Bitmap bitmap = null;
        String data = imageList.get(position).getImageData();
        if (data != null && !data.isEmpty()) {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot decode, which likewise leaves the
            // cell blank.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        imageView.setImageBitmap(bitmap);
        if (position == selectedPosition) {
            imageView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryBlue, null));
        } else {
            // Resetting to transparent removes a frame a recycled cell may still carry from an
            // earlier selected position.
            imageView.setBackgroundColor(0);
        }
        return imageView;
    }
}
