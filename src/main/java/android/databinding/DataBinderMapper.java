/*
 * Picks the generated binding class for a layout resource id and builds it over a view that is
 * already inflated, passing the binding component through. Layout and binding names do not line
 * up: lay_main gives LayDownloadBinding and lay_main2 gives ActivityMainBinding.
 */
package android.databinding;

import android.view.View;

import com.privotix.tikdownloader.R;
import com.privotix.tikdownloader.databinding.ActivityMainBinding;
import com.privotix.tikdownloader.databinding.ButtonBarBinding;
import com.privotix.tikdownloader.databinding.LayDownloadBinding;
import com.privotix.tikdownloader.databinding.LayImgBinding;
import com.privotix.tikdownloader.databinding.LaySearchBinding;

public class DataBinderMapper {

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.lay_searchdata:
                return new LaySearchBinding(bindingComponent, view);
            case R.layout.lay_img:
                return new LayImgBinding(bindingComponent, view);
            case R.layout.lay_butten:
                return new ButtonBarBinding(bindingComponent, view);
            case R.layout.lay_main2:
                return new ActivityMainBinding(bindingComponent, view);
            case R.layout.lay_main:
                return new LayDownloadBinding(bindingComponent, view);
        }
        // Any layout id not matched above falls through to null, so callers must check the result.
        return null;
    }
}
