/*
 * Holds the current user inside the single DataController; the chat screen reads this profile's
 * name and email to fill the visitor fields.
 */
package com.renbevia.velderioModule.entities;

/** The signed-in user's data; the profile is null until sign-in sets it. */
public class ProfileData {
    private UserProfile userProfileGlobal;

    public UserProfile getUserProfileGlobal() {
        return userProfileGlobal;
    }

    public void setUserProfileGlobal(UserProfile userProfileGlobal) {
        this.userProfileGlobal = userProfileGlobal;
    }

    public static class UserProfile {
        private final String username;
        private final String email;

        public UserProfile(String username, String email) {
            this.username = username;
            this.email = email;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }
    }
}
