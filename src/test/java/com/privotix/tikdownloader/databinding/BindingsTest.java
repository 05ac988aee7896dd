package com.privotix.tikdownloader.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.privotix.tikdownloader.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates each layout, builds its binding class by reflection, and checks that every public field
 * is the exact view with the matching id.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    // field name (or Class.field) -> id name, where they differ; "root" is the layout's root
    private static final String IDS = "pasteImage btnPast pasteButton btnPast urlEdit editURL1"
            + " statusText progressBarTowText playButton btnPlay playImage btnPlay thumbnail imageOne1"
            + " imageOne imageOne1 progressBarThree progressBar3 progressBarMain progressBar3"
            + " progressBarText progressBarTowText progressTextTwo progressBarTowText"
            + " progressText textViewProgressOne progressTextOne textViewProgressOne progressBar progressBarOne"
            + " saveImageButton SaveImage cancelButton buttonCancelOne oneButton buttonOne downloadButton buttonOne"
            + " cancelImage buttonCancelOne fileNameLayout layFileName urlText txturl adsLayout adsLay"
            + " adsLayLarge adsLaylarg buttonsLayout laybutton222 layButtons laybutton222 downLayout laydown"
            + " imageLayout layimgg searchLayout laysearch2 autoDownloadSwitch swhAutoDownload1"
            + " notificationSwitch swhShowNotification openTikTokButton btnopentik recyclerView recycler_view"
            + " frameContainer frame_container CoordinatorLayout root coordinator root"
            + " LayDownloadBinding.cancelButton buttonCancelOne22 DownloadItemBinding.progressText progressBarTowText";
    /**
     * Filled from IDS. A "Class.field" key takes priority over a plain field name.
     */
    private final Map<String, String> idOf = new HashMap<>();

    @Test
    public void eachBindingHoldsTheViewsAndIncludesOfItsLayout() throws Exception {
        // IDS must hold an even number of words. With an odd count, pairs[i + 1] runs past the end
        // of the array.
        String[] pairs = IDS.split(" ");
        for (int i = 0; i < pairs.length; i += 2) idOf.put(pairs[i], pairs[i + 1]);
        // Each row pairs a layout with the binding class whose constructor takes
        // (DataBindingComponent, View).
        Object[][] layouts = {
                {R.layout.lay_searchdata, LaySearchBinding.class}, {R.layout.lay_img, LayImgBinding.class},
                {R.layout.lay_butten, ButtonBarBinding.class}, {R.layout.lay_main2, ActivityMainBinding.class},
                {R.layout.lay_main, LayDownloadBinding.class}, {R.layout.main_screen, MainScreenBinding.class},
                {R.layout.main_layout, MainLayoutBinding.class}, {R.layout.home_screen, HomeScreenBinding.class},
                {R.layout.download_layout, DownloadLayoutBinding.class},
                {R.layout.download_card, DownloadCardBinding.class},
                {R.layout.download_item, DownloadItemBinding.class},
                {R.layout.notification_settings, NotificationSettingsBinding.class},
                {R.layout.paste_progress, PasteProgressBinding.class},
                {R.layout.recycler_ads, RecyclerAdsBinding.class},
                {R.layout.toolbar_frame, ToolbarFrameBinding.class}, {R.layout.url_input, UrlInputBinding.class}};
        for (Object[] layout : layouts) {
            View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate((int) layout[0], null);
            ViewDataBinding binding = (ViewDataBinding) ((Class<?>) layout[1])
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            checkFields(binding, root);
            // A freshly built binding must have no pending bindings.
            assertFalse(layout[1].toString(), binding.hasPendingBindings());
        }
    }

    private void checkFields(ViewDataBinding binding, View root) throws Exception {
        for (Field field : binding.getClass().getDeclaredFields()) {
            // Only public fields are checked. Non-public ones are skipped.
            if (!Modifier.isPublic(field.getModifiers())) continue;
            String name = binding.getClass().getSimpleName() + "." + field.getName();
            Object value = field.get(binding);
            assertNotNull(name, value);
            if (value instanceof ViewDataBinding) {
                // An included layout's root must carry its binding object as its tag, since that
                // is how the root is found.
                View includedRoot = root.findViewWithTag(value);
                assertNotNull(name, includedRoot);
                checkFields((ViewDataBinding) value, includedRoot);
            } else {
                // The id is looked up by "Class.field" first, then by field name, then the field
                // name itself is used as the id.
                String id = idOf.getOrDefault(name, idOf.getOrDefault(field.getName(), field.getName()));
                // assertSame requires the very inflated view, not an equal one. An id name missing
                // from R.id throws NoSuchFieldException.
                assertSame(name, id.equals("root") ? root : root.findViewById(R.id.class.getField(id).getInt(null)), value);
            }
        }
    }
}
