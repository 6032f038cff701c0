/*
 * Base activity that, after the superclass onDestroy, hands itself to ResourceReleaser.releaser
 * for release.
 */
package br.com.drarerio.base.activity;

import cleanup.ResourceReleaser;

public abstract class ResourceReleasingActivity extends BaseActivity {

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ResourceReleaser.releaser.release(this);
    }
}
