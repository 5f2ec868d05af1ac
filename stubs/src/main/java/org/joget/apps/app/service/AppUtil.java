/*
 * Stand-in for the Joget API (the Joget server provides the real class):
 * holds the host's Spring application context, which hands itself in when
 * this class is registered there as a bean.
 */
package org.joget.apps.app.service;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class AppUtil implements ApplicationContextAware {

    private static ApplicationContext appContext;

    public static ApplicationContext getApplicationContext() {
        return appContext;
    }

    @Override
    public void setApplicationContext(ApplicationContext context) {
        appContext = context;
    }
}
