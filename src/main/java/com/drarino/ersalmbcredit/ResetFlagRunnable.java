/*
 * Sets Home_activity's exitPending flag back to false each time it runs.
 */
package com.drarino.ersalmbcredit;

class ResetFlagRunnable implements Runnable {
    final Home_activity home;

    ResetFlagRunnable(Home_activity home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.exitPending = false;
    }
}
