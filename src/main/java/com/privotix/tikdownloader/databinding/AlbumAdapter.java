/*
 * Shows a list of Album entries in a RecyclerView, one card per entry with a name, a thumbnail and
 * a formatted size. onCreateViewHolder inflates the card and builds an AlbumViewHolder.
 * onBindViewHolder passes that holder to bindAlbum, which fills the views and wires the clicks for
 * its position. A thumbnail tap goes straight to the listener's onItemClick. The overflow icon
 * opens a popup whose Delete and Share items reach onDelete and onShare through
 * OverflowMenuListener. The adapter removes nothing itself, so what follows a delete is up to the
 * listener.
 */
package com.privotix.tikdownloader.databinding;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privotix.tikdownloader.R;
import com.privotix.tikdownloader.VideoUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {
    AlbumActionListener listener;
    private Context context;
    private List<Album> albums;

    public interface AlbumActionListener {
        void onItemClick(Album album);
        void onDelete(Album album);
        void onShare(Album album);
    }

    /**
     * Picks the largest unit whose value is strictly above 1 and prints it with two decimals. For
     * example, 1536 gives k = 1.5 with m below 1, so "1.50 KB", and 5242880 gives "5.00 MB".
     * Because the test is > 1 and not >= 1, exactly 1024 prints "1024.00 Bytes" and exactly
     * 1048576 prints "1024.00 KB". Zero and negative sizes fall through to Bytes.
     */
    public static String formatFileSize(long size) {
        String hrSize = "";
        double b = size;
        double k = size / 1024.0;
        double m = ((size / 1024.0) / 1024.0);
        DecimalFormat dec = new DecimalFormat("0.00");
        if ( m > 1 ) {
            hrSize = dec.format(m).concat(" MB");
        } else if ( k > 1 ) {
            hrSize = dec.format(k).concat(" KB");
        } else {
            hrSize = dec.format(b).concat(" Bytes");
        }
        return hrSize;
    }

    public AlbumAdapter(Context context, List<Album> albumList, AlbumActionListener listener) {
        this.context = context;
        // The list is stored as passed, not copied, so the count and items follow later changes to
        // it. The RecyclerView must still be notified before such changes appear.
        this.albums = albumList;
        this.listener = listener;
    }

    private void showPopupMenu(View view, Album album) {
        PopupMenu popup = new PopupMenu(this.context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_album, popup.getMenu());
        // A new listener for each popup carries the album that was bound when the icon was tapped.
        popup.setOnMenuItemClickListener(new OverflowMenuListener(album));
        popup.show();
    }

    class OverflowMenuListener implements PopupMenu.OnMenuItemClickListener {
        Album album;

        public OverflowMenuListener(Album album) {
            this.album = album;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Returns true only for the two handled items; false leaves any other item unconsumed.
            switch (menuItem.getItemId()) {
                case R.id.action_Delete:
                    AlbumAdapter.this.listener.onDelete(this.album);
                    return true;
                case R.id.action_Share2:
                    AlbumAdapter.this.listener.onShare(this.album);
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    public AlbumViewHolder createAlbumViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_card, parent, false);
        return new AlbumViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from
        // createAlbumViewHolder.
        bindAlbum((AlbumViewHolder) holder, position);
    }

    public void bindAlbum(AlbumViewHolder holder, int position) {
        final Album album = this.albums.get(position);
        holder.title.setText(album.getName());
        // Listeners are set again on each bind, so a recycled holder acts on its current album and
        // not on the one it showed before.
        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumAdapter.this.showPopupMenu(holder.overflow, album);
            }
        });

        // The image is read from the file named by the album inside the download directory, so the
        // album name must match the file on disk.
        File file=new File(VideoUtils.getDownloadDirPath(context), album.getName());

        Uri uri = Uri.fromFile(file);
        // thumbnail(0.1F) shows a tenth-size preview while the full image loads.
        Glide.with(this.context).load(uri).thumbnail(0.1F).into(holder.thumbnail);
        // The view held as count shows the file size, not a count.
        holder.count.setText(formatFileSize(album.getSize()));
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumAdapter.this.listener.onItemClick(album);
            }
        });
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView count;
        public ImageView overflow;
        public TextView title;
        public ImageView thumbnail;

        public AlbumViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title);
            this.count = view.findViewById(R.id.count);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.overflow = view.findViewById(R.id.overflow);
        }
    }
}
