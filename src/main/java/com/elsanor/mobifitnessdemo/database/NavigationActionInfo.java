/*
 * Pairs a navigation action key with its title; Action lists known keys.
 */
package com.elsanor.mobifitnessdemo.database;

public record NavigationActionInfo(String action, String title) {
    public @interface Action {
        String NONE = "none";
        String SCHEDULE = "schedule";
    }
}
