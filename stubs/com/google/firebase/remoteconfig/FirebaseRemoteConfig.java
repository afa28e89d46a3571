/*
 * Replacement for Firebase Remote Config, which is served only without its dependencies: a small
 * working stand-in of the config server. fetchAndActivate() reads the values from the properties file
 * that the system property "firebase.remoteconfig.file" names; with the property unset there are
 * no values, and every flag reads false.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Properties values = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches the values and activates them; the result tells whether they changed. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        String file = System.getProperty(FILE_PROPERTY);
        if (file != null) {
            try (Reader reader = new FileReader(file)) {
                fetched.load(reader);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        boolean changed = !fetched.equals(values);
        values.clear();
        values.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.getProperty(key));
    }
}
