// Stand-in for the QQ open SDK: only the members this app calls. It signs no one in: login and user-info requests end in an error.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
