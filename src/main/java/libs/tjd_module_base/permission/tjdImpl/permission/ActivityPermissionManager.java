/*
 * Settles one permission request with an immediate answer, an explanation dialog or the system
 * prompt. If every permission is already held, the callback gets true. Otherwise a dialog offers
 * agree or decline, and agreeing adds a headless RequestFragment that carries the permissions and
 * the callback. Its onStart launches the system request, and onResult removes the fragment and
 * reports whether every permission was granted.
 */
package libs.tjd_module_base.permission.tjdImpl.permission;

import android.app.AlertDialog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import libs.tjd_module_base.permission.core.BasePermissionService;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.utils.TJDPermissionUtils;

/**
 * Asks for the service's permissions from an activity: granted ones answer at once; otherwise the
 * explanation is shown, and on agreement the system asks the user.
 */
public class ActivityPermissionManager {
    private static final String TAG = "tjd_permission_request";

    public static void requestPermission(BasePermissionService service, FragmentActivity activity, PermissionCallback callback) {
        TJDPermissionInfo info = service.getTjdPermissionInfo();
        String[] permissions = info.getPermissionGroup();
        if (TJDPermissionUtils.hasPermissions(activity, permissions)) {
            callback.onGetPermissionResult(true);
            return;
        }
        // The dialog is not cancellable, so back or an outside tap cannot close it; only a button
        // can, and each button leads to a callback path.
        new AlertDialog.Builder(activity)
                .setTitle(info.getTitle())
                .setMessage(info.getMessage())
                .setCancelable(false)
                .setPositiveButton(info.getAgreeText(), (d, w) -> ask(activity, permissions, callback))
                .setNegativeButton(info.getDisAgreeText(), (d, w) -> callback.onDisagree())
                .show();
    }

    private static void ask(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // The fragment is added with a tag and no view. Allowing state loss lets the commit go
        // through even after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * A view-less fragment that runs the system request and removes itself.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionCallback callback;
        /**
         * Registration happens during construction because AndroidX requires it before the
         * fragment is created. onResult then receives each permission mapped to granted or not.
         */
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                String[] ask = permissions;
                // The list is cleared before launching, so a later onStart, such as the one after
                // the system dialog closes, does not ask again.
                permissions = null;
                launcher.launch(ask);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            // An empty map counts as not granted. One false value also fails the whole request:
            // {CAMERA=true, RECORD_AUDIO=false} gives false.
            boolean all = !result.isEmpty() && !result.containsValue(false);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onGetPermissionResult(all);
            }
        }
    }
}
