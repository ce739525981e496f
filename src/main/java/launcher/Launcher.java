/*
 * Entry point that runs MainGame in the console host, with a new AdsService as its platform
 * bridge.
 */
package launcher;

import ads.AdsService;

import com.badlogic.gdx.backends.console.ConsoleHost;

import launcher.core.main.MainGame;

public class Launcher {
    public static void main(String[] args) {
        ConsoleHost.run(new MainGame(new AdsService()));
    }
}
