package com.welraria.practiceyoga.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welraria.practiceyoga.R;
import com.welraria.practiceyoga.dataHolder.AsanViewHolder;
import com.welraria.practiceyoga.dataobjects.Asan;

import java.util.ArrayList;
import java.util.List;

public class YogaAsanRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder>{

    private static final String LOG_TAG = "YogaAsanRecyclerAdapter";
    private ArrayList<Asan> asans;
    /**
     * This is static, so the latest adapter's context is the one every instance decodes with.
     */
    private static Context context;
    private List<Integer> itemType = new ArrayList<>();

    public YogaAsanRecyclerAdapter(Context context, ArrayList<Asan> asans)
    {

        this.asans = asans;
        this.context = context;

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The view type is the layout id itself, inflated directly.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);

        return new AsanViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int i) {

        AsanViewHolder groupViewHolder = (AsanViewHolder) viewHolder;
        groupViewHolder.groupName.setText(asans.get(i).getAsanName());
        groupViewHolder.groupDescription.setText(asans.get(i).getAsanDescription());
        Bitmap conv_bm = null;

        // Each bind decodes the full picture, scales it to 100x100, then rounds it.
        Bitmap resized =
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
                        asans.get(i).getAsanPicture()), 100, 100, true);
        // With pixels 100 the result is 100x100, with the circle filling it.
        conv_bm = getRoundedRectBitmap(resized, 100);
        groupViewHolder.groupPhoto.setImageBitmap(conv_bm);

    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the card layout.
        return R.layout.layout_cardview;

    }

    @Override
    public int getItemCount() {
        return asans.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Returns a square bitmap of side pixels that holds the bitmap's pixels only inside the
     * circle that fills it. On a caught error it returns what was drawn so far, or null if
     * allocation failed.
     */
    public static Bitmap getRoundedRectBitmap(Bitmap bitmap, int pixels) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            int color = 0xff424242;
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, pixels, pixels);
            paint.setAntiAlias(true);
            // Starts fully transparent, so everything outside the circle stays clear.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            // The circle acts only as a mask. SRC_IN keeps source pixels where the destination has
            // alpha, so its gray never shows.
            canvas.drawCircle(pixels / 2f, pixels / 2f, pixels / 2f, paint);
            // Keep only the part of the bitmap that falls inside the circle
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            canvas.drawBitmap(bitmap, rect, rect, paint);
        } catch (NullPointerException e) {
        } catch (OutOfMemoryError o) {
        }
        return result;
    }

    private void drawCircle(ImageView iv) {
        // We will create our bitmap to assign it to the ImageView
        Bitmap bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
// Make a mutable copy to draw on
        bmp = bmp.copy(bmp.getConfig(), true);
// Attach the canvas to the bitmap
        Canvas canvas = new Canvas(bmp);
// Create new paint
        Paint paint = new Paint();
// Smooths out edges of what is drawn without affecting shape.
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
// Stroke attribute will outline the paint, not fill it
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.5f);

        canvas.drawCircle(50, 50, 25, paint);
        iv.setImageBitmap(bmp);




    }
}
