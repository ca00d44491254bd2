/*
 * Renders a TypedArray of drawable references as a column of full-width image rows.
 * onCreateViewHolder builds each ImageView in code, and onBindViewHolder resolves the drawable id
 * at the bound position. Each holder registers itself as its own click listener and forwards the
 * click to whatever listener is set at that moment.
 */
package app.appseries;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One icon per entry of the app-series drawable array; a tap reports the clicked view and its
 * position to the listener.
 */
public final class AppSeriesAdapter extends RecyclerView.Adapter<AppSeriesAdapter.AppViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final TypedArray drawables;
    private OnItemClickListener listener;

    public AppSeriesAdapter(Context context, TypedArray drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Full width, wrap-content height and adjusted bounds together make each row as tall as
        // the image's aspect ratio needs at that width, and FIT_CENTER keeps the whole image
        // visible.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new AppViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        holder.iconView.setImageResource(drawables.getResourceId(position, 0));
    }

    @Override
    public int getItemCount() {
        return drawables.length();
    }

    final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView iconView;

        AppViewHolder(ImageView itemView) {
            super(itemView);
            this.iconView = itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition can return NO_POSITION (-1) while the adapter is being
                // updated, and that value is passed on unchanged.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
