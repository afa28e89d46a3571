package com.lanvivia.newapp;

class SettingsHolder {
    final MainSplash owner;

    SettingsHolder(MainSplash owner) {
        this.owner = owner;
    }
}
