/*
 * Shows a list of background images in a RecyclerView and reports taps back by position. Each
 * ModelBackground gives a drawable resource id, and onBindViewHolder sets it into the row's image
 * view. The constructor's BackgroundListener is passed to every ViewHolder, so a tap on any row
 * calls it with that row's adapter position.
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

public class BackgroundAdapter  extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder>{

    /**
     * The adapter keeps this list reference, not a copy, and reads it on each bind and size query,
     * so any change to it needs a notify call before it shows.
     */
    List<ModelBackground>modelBackgroundList;
    Context context;
    BackgroundListener bgListener;

    public BackgroundAdapter(List<ModelBackground> modelBackgroundList, Context context, BackgroundListener bgListener) {
        this.modelBackgroundList = modelBackgroundList;
        this.context = context;
        this.bgListener = bgListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the shapes item layout, whose iv_items view holds the image; with a null parent,
        // RecyclerView assigns default layout params to the row.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutshapes,null);
        return new ViewHolder(view,bgListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.iv_backgroung.setImageResource(modelBackgroundList.get(position).getImage());

    }

    @Override
    public int getItemCount() {
        return modelBackgroundList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_backgroung;
        public ViewHolder(@NonNull View itemView, BackgroundListener bgListener) {
            super(itemView);

            iv_backgroung=itemView.findViewById(R.id.iv_items);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read when the row is tapped; while a row is being removed it
                    // can be RecyclerView.NO_POSITION (-1), and it reaches the listener unchecked.
                    bgListener.onBacgroundSelected(getAdapterPosition());

                }
            });

        }
    }
}
