package com.moe.koutlet.coins.other.browse;

/**
 * Injection hook of TaskBrowseProductListActivity; the activity or fragment component implements it (AppComponent).
 */
public interface TaskBrowseProductListActivityComponent {
    void injectTaskBrowseProductListActivity(TaskBrowseProductListActivity taskBrowseProductListActivity);
}
