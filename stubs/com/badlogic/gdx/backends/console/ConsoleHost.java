// Stand-in for libGDX's desktop backend and the phone: runs the game at 60 frames a second and takes touches as text commands.
package com.badlogic.gdx.backends.console;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

import f.a.a.g_2;
import f.a.a.z.r0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ConsoleHost {
    private static final float STEP = 1f / 60f;

    private final ApplicationListener app;

    /**
     * Sets the engine's globals, then creates the game and sizes it to 720 x 1280.
     */
    public ConsoleHost(ApplicationListener app) {
        this.app = app;
        g_2.b = new Graphics();
        g_2.d = new Input();
        g_2.e = new Files();
        g_2.f = g_2.g = new GL20();
        r0.clearAll();
        app.create();
        app.resize(720, 1280);
    }

    /**
     * Runs the given time in fixed steps of 1/60 s.
     */
    public void step(float seconds) {
        // Time passes in fixed 1/60 s frames, not the measured time of a real libGDX backend; 0.5
        // s rounds to 30 frames and anything under 1/120 s to none.
        for (int i = Math.round(seconds * 60f); i > 0; i--) {
            frame();
        }
    }

    private void frame() {
        g_2.b.delta = STEP;
        r0.updateAll(STEP);
        app.render();
    }

    public void tap(float x, float y) {
        // Down and up arrive in the same instant with no frame between, unlike a touch on a
        // device.
        g_2.d.getInputProcessor().touchDown(x, y, 0, 0);
        g_2.d.getInputProcessor().touchUp(x, y, 0, 0);
    }

    public void hold(float x, float y, float seconds) {
        g_2.d.getInputProcessor().touchDown(x, y, 0, 0);
        step(seconds);
        g_2.d.getInputProcessor().touchUp(x, y, 0, 0);
    }

    public String dump() {
        return ((Stage) g_2.d.getInputProcessor()).dump();
    }

    /**
     * Reads commands from standard input, one a line (tap X Y, hold X Y S, wait S, dump, quit),
     * and runs them in order between frames; the end of input ends the program like quit.
     */
    public static void run(ApplicationListener app) {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("quit");
        });
        reader.setDaemon(true);
        ConsoleHost host = new ConsoleHost(app);
        reader.start();

        int waitFrames = 0;
        float[] held = null;
        long next = System.nanoTime();
        while (true) {
            if (waitFrames == 0 && held != null) {
                g_2.d.getInputProcessor().touchUp(held[0], held[1], 0, 0);
                held = null;
            }
            String line;
            while (waitFrames == 0 && held == null && (line = lines.poll()) != null) {
                String[] words = line.trim().split("\\s+");
                float[] n = new float[words.length - 1];
                try {
                    for (int i = 0; i < n.length; i++) {
                        n[i] = Float.parseFloat(words[i + 1]);
                    }
                } catch (NumberFormatException e) {
                    System.err.println("Not a number in: " + line);
                    continue;
                }
                if (words[0].equals("tap") && n.length == 2) {
                    host.tap(n[0], n[1]);
                } else if (words[0].equals("hold") && n.length == 3) {
                    g_2.d.getInputProcessor().touchDown(n[0], n[1], 0, 0);
                    held = new float[] {n[0], n[1]};
                    waitFrames = Math.round(n[2] * 60f);
                } else if (words[0].equals("wait") && n.length == 1) {
                    waitFrames = Math.round(n[0] * 60f);
                } else if (words[0].equals("dump") && n.length == 0) {
                    System.out.println(host.dump());
                    System.out.flush();
                } else if (words[0].equals("quit")) {
                    System.exit(0);
                } else if (!words[0].isEmpty()) {
                    System.err.println("Unknown command: " + line);
                }
            }
            host.frame();
            if (waitFrames > 0) {
                waitFrames--;
            }
            next += 1_000_000_000L / 60;
            long sleep = next - System.nanoTime();
            if (sleep > 0) {
                try {
                    Thread.sleep(sleep / 1_000_000, (int) (sleep % 1_000_000));
                } catch (InterruptedException e) {
                    return;
                }
            } else {
                next = System.nanoTime();
            }
        }
    }
}
