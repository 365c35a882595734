/*
 * Forwards each PermissionResult unchanged to the presenter given at construction; kind is
 * accepted but not kept.
 */
package callbacks;

import presenter.ActionPresenter;

import results.PermissionResult;

/**
 * Passes an action's result on to the presenter.
 */
public final class ResultCallback {
    public final ActionPresenter presenter;

    public ResultCallback(final ActionPresenter presenter, final int kind) {
        this.presenter = presenter;
    }

    public final void accept(final PermissionResult result) {
        this.presenter.onResult(result);
    }
}
