package libs.tjd_module_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import libs.tjd_module_base.permission.core.BasePermissionService;

/**
 * Base of the old app's screens: the content comes from loadLayoutView() or else loadLayoutId(),
 * its @BindView fields are bound, then initView runs.
 */
public abstract class TjdBaseActivity extends AppCompatActivity {
    protected BasePermissionService basePermissionService = new BasePermissionService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = loadLayoutView();
        if (view != null) {
            setContentView(view);
        } else if (loadLayoutId() != 0) {
            setContentView(loadLayoutId());
        }
        ButterKnife.bind(this);
        new androidx.core.view.WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(!isDarkMode());
        initView(savedInstanceState);
    }

    /**
     * Whether this screen is shown dark: then the status bar icons are light, otherwise dark.
     * Follows the system night mode unless a screen overrides it.
     */
    protected boolean isDarkMode() {
        int night = getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public android.app.Activity getActivity() {
        return this;
    }

    protected View loadLayoutView() {
        return null;
    }

    protected abstract int loadLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public Context getContext() {
        return this;
    }
}
