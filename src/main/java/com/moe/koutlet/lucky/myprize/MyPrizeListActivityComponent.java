/*
 * Member-injection entry point that the base activity calls to fill MyPrizeListActivity's
 * dependencies.
 */
package com.moe.koutlet.lucky.myprize;

public interface MyPrizeListActivityComponent {
    void injectMyPrizeListActivity(MyPrizeListActivity activity);
}
