/*
 * Stand-in for the Joget API (the Joget server provides the real class):
 * knows the user that the current request runs as. The host sets it from the
 * request's sign-in; a request that signed in as nobody is anonymous.
 */
package org.joget.workflow.model.service;

public class WorkflowUserManager {

    private final ThreadLocal<String> currentThreadUser = new ThreadLocal<>();

    public void setCurrentThreadUser(String username) {
        currentThreadUser.set(username);
    }

    public void clearCurrentThreadUser() {
        currentThreadUser.remove();
    }

    public boolean isCurrentUserAnonymous() {
        return currentThreadUser.get() == null;
    }
}
