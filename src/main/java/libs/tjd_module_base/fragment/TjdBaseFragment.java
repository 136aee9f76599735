/*
 * Gives fragments one setup order: onCreateView takes a prebuilt view from loadLayoutView or
 * inflates loadLayout, binds annotated fields to it, and then onViewCreated calls initView.
 * onDestroyView releases the binding, so bound fields must not be used after the view is gone.
 */
package libs.tjd_module_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import libs.tjd_module_base.permission.core.BasePermissionService;

/**
 * Base of the old app's fragments: the view comes from loadLayoutView() or else loadLayout(), its
 * @BindView fields are bound, then initView runs.
 */
public abstract class TjdBaseFragment extends Fragment {
    protected Context mContext;
    protected BasePermissionService basePermissionService = new BasePermissionService();
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Saved on attach so subclasses have a context before their view exists, and it is not
        // cleared on detach.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = loadLayoutView();
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(loadLayout(), container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep a second onDestroyView, or one without a bound view,
        // from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected View loadLayoutView() {
        return null;
    }

    protected abstract int loadLayout();

    protected abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
