/*
 * Shows a list of shape images in a RecyclerView and reports taps by position, in the same way as
 * the background list. onBindViewHolder sets each ModelShapes resource id into the iv_items view
 * of the shared item layout. The constructor's ShapesListener goes to each ViewHolder, so a tap
 * calls onShapeSelected with that row's position.
 */
package com.example.freelogomaker.ExtendFeatures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.freelogomaker.R;

import java.util.List;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ViewHolder> {

    List<ModelShapes>shapesList;
    Context context;
    ShapesListener shapesListener;

    public ShapeAdapter(List<ModelShapes> shapesList, Context context, ShapesListener shapesListener) {
        this.shapesList = shapesList;
        this.context = context;
        this.shapesListener = shapesListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // With a null parent, the inflater ignores the root's layout_ attributes, and RecyclerView
       // assigns its default layout params.
       View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutshapes,null);
        return new ViewHolder(view,shapesListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.iv_shapes.setImageResource(shapesList.get(position).getShapes());

    }

    @Override
    public int getItemCount() {
        return shapesList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_shapes;
        public ViewHolder(@NonNull View itemView, ShapesListener shapesListener) {
            super(itemView);
            iv_shapes=itemView.findViewById(R.id.iv_items);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read at tap time rather than bind time, so it stays right
                    // after rows move; during a removal it may be NO_POSITION.
                    shapesListener.onShapeSelected(getAdapterPosition());

                }
            });

        }
    }
}
