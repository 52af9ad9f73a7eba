/*
 * Walks every generated layout id in R.layout. For each one that DataBinderMapper maps from its
 * layout/<name>_0 tag back to the same id, it inflates the layout with DataBindingUtil and checks
 * the binding class name. The expected name is the layout name in upper camel case plus Binding,
 * so activity_main gives ActivityMainBinding. The final count pins the number of bound layouts at
 * 205, so adding or removing a data-binding layout changes it.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.welritor.ysj.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout the mapper knows inflates through DataBindingUtil into the binding it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderMapperTest {

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapper mapper = new DataBinderMapper();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            // A layout whose tag gives a different id from getLayoutId is not a data-binding
            // layout and is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            for (String word : name.split("_")) {
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(name, expected + "Binding", binding.getClass().getSimpleName());
            bound++;
        }
        assertEquals(205, bound);
    }
}
