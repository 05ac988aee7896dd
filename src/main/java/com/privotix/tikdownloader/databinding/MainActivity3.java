package com.privotix.tikdownloader.databinding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.privotix.tikdownloader.ActVideoPlayer;
import com.privotix.tikdownloader.R;
import com.privotix.tikdownloader.VideoUtils;
import com.privotix.tikdownloader.test.ClipboardMonitorService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the downloaded files in a two-column grid, with play, share and delete per item.
 */
public class MainActivity3 extends AppCompatActivity {
    Context context;
    private RecyclerView recyclerView;
    private List<Album> videoList;
    private AlbumAdapter adapter;
    /**
     * The activity's layout must contain a LinearLayout with id adsLay. The 320x100 banner is
     * added filling it, and the test device id makes that device receive test ads.
     */
    public static void loadBannerAd(Activity activity) {
        LinearLayout adsLayout = activity.findViewById(R.id.adsLay);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("F64D00B315DF612F36BE2EA7CE9D3DBF")
                .build();
        Log.d("ads", "Banner");

        AdView adView = new AdView(activity);
        adView.setAdSize(new AdSize(320, 100));
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        adView.loadAd(adRequest);
        adsLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    private void setupToolbar() {
        CollapsingToolbarLayout toolbar = findViewById(R.id.collapsing_toolbar);
        final AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    toolbar.setTitle(getString(R.string.app_name));
                    isShow = true;
                } else if (isShow) {
                    toolbar.setTitle(" ");

                    isShow = false;
                }
            }
        });
    }

    /**
     * Lists every non-directory file without renaming, filtering or sorting, unlike
     * VideoUtils.listVideoFiles. Entries are appended, so each call adds them again. The folder
     * must exist, since listFiles returns null otherwise.
     */
    private void loadVideoFiles() {

        File folder = new File(VideoUtils.getDownloadDir(this).getAbsolutePath());
        File[] files = folder.listFiles();

        for (File file : files) {
            if (!file.isDirectory()) {
                Log.d("filePath", file.getName());
                Album album = new Album(file.getName(), file.length(), 0, file.getAbsolutePath());
                videoList.add(album);
            }
        }
        // Notify the adapter that the data set has changed
        adapter.notifyDataSetChanged();
    }

    /**
     * The positive button is Cancel and the negative button is Delete. The entry is removed from
     * the list whenever the file existed.
     */
    public void showDeleteDialog(Context context, Album album) {

        // Create a new AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete this ?")
                .setMessage(album.getName())
                // Cancel button that only closes the dialog
                .setPositiveButton(getString(R.string.main__dialog_btn_cancel), null)
                // Delete button
                .setNegativeButton(getString(R.string.main__dialog_btn_Delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
// Delete the video file associated with this album
                        File file = new File(album.getFilePath());
                        if (file.exists()) {
                            file.delete();
                            videoList.remove(album);
                            adapter.notifyDataSetChanged();
                            // Uses the context field, which onCreate sets to this activity.
                            Toast.makeText(MainActivity3.this.context, "File Deleted", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        builder.show();

    }

    /**
     * Scans the file first so the callback gets a content URI to put in EXTRA_STREAM.
     */
    public void shareVideo(Context context, String title, String filePath) {

        MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        context.startActivity(Intent.createChooser(shareIntent, "Share File"));
                    }
                });


    }

    /**
     * The player reads the file path from the "url" extra.
     */
    public void playVideo(Context context, Album album) {
        Intent intent = new Intent(context, ActVideoPlayer.class);
        intent.putExtra("url", album.getFilePath());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must be set before the adapter, dialog and item-click callbacks read it.
        context = this;
        ClipboardMonitorService.startMonitor(this);
        setupToolbar();
        loadBannerAd(this);
        recyclerView = findViewById(R.id.recycler_view);
        videoList = new ArrayList<>();
        adapter = new AlbumAdapter(this, videoList, new AlbumAdapter.AlbumActionListener() {
            @Override
            public void onShare(Album album) {
                // Handle share functionality here
                shareVideo(MainActivity3.this, "Share File ", album.getFilePath());
            }

            @Override
            public void onDelete(Album album) {
                // Handle delete functionality here
                showDeleteDialog(MainActivity3.this, album);
            }

            @Override
            public void onItemClick(Album album) {
                // Handle item click here
                playVideo(context, album);
            }
        });
        // Two columns. The spacing decoration below is given the same span count.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // adding items to the list
        loadVideoFiles();

        try {
            Glide.with(this)
                    .load(R.drawable.banner)
                    .into(findViewById(R.id.backdrop));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        /**
         * Example with spacing 20, spanCount 2 and includeEdge: column 0 gets left 20 and right
         * 10, column 1 gets left 10 and right 20. Outer edges are 20, and the gap between items is
         * 10+10.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top margin. Every other row's top gap comes from the
                // bottom margin of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
