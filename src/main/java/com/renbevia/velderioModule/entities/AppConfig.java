/*
 * Holds app-wide switches, reached through DataController.getInstance().appConfig.getMain(). The
 * all-caps flag starts false; once set, text inputs built afterwards ask for capital letters.
 */
package com.renbevia.velderioModule.entities;

public class AppConfig {
    private final Main main = new Main();

    public Main getMain() {
        return main;
    }

    public static class Main {
        private boolean enableAllCapsInput;

        public boolean isEnableAllCapsInput() {
            return enableAllCapsInput;
        }

        public void setEnableAllCapsInput(boolean enableAllCapsInput) {
            this.enableAllCapsInput = enableAllCapsInput;
        }
    }
}
