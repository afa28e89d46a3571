/*
 * Completion handler for a remote settings task. The task's Boolean result is only printed.
 * Whether or not the task succeeded, it reads four boolean keys from the owner's remoteConfig into
 * the owner's fields and then calls applyRemoteFlags.
 */
package com.lanvivia.newapp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanvivia.newapp.tools.SystemInfoReader;
import com.lanvivia.newapp.util.StringDecoder;

class SettingsLoadListener implements OnCompleteListener<Boolean> {
    final SettingsHolder holder;

    SettingsLoadListener(SettingsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            boolean updated = task.getResult();
            System.out.println(StringDecoder.decode("") + updated);
        }
        // These reads run even after a failed task, so they take whatever values remoteConfig
        // currently holds and applyRemoteFlags is still called.
        holder.owner.firstRemoteFlag = holder.owner.remoteConfig.getBoolean(SystemInfoReader.decode(""));
        holder.owner.secondRemoteFlag = holder.owner.remoteConfig.getBoolean(StringDecoder.decode(""));
        holder.owner.thirdRemoteFlag = holder.owner.remoteConfig.getBoolean(SystemInfoReader.decode(""));
        holder.owner.fourthRemoteFlag = holder.owner.remoteConfig.getBoolean(StringDecoder.decode(""));
        holder.owner.applyRemoteFlags();
    }
}
