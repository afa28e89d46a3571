package com.lanvivia.newapp;

class SettingsHolder {
    final MainSplash owner;

    SettingsHolder(MainSplash MainSplash) {
        owner = MainSplash;
    }
}
