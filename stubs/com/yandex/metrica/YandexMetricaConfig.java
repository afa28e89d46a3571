/*
 * Stand-in for the AppMetrica SDK's configuration (see YandexMetrica).
 */
package com.yandex.metrica;

public final class YandexMetricaConfig {

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig();
        }
    }
}
