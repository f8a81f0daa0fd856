/*
 * Test helpers. serve hosts byte bodies by path on a local HTTP server and returns its base url.
 * audio makes Robolectric's player accept any source. waitFor and prepareStreams advance the main
 * looper so that asynchronous callbacks such as onPrepared and AsyncTask results run in tests.
 */
package com.zalralor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part for the tests and the start: feeds on this machine, audio, the main looper.
 */
public class Host
{
	public static String serve(Map<String, byte[]> files) throws Exception
	{
		// Port 0 lets the system choose a free port, which is read back for the returned url.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// createContext matches by path prefix, so a request goes to the longest registered path
		// that begins it.
		files.forEach((path, body) -> server.createContext(path, exchange -> {
			// The length is declared up front, so the whole body is written before the exchange
			// closes.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		}));
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** Every stream lasts a minute and is prepared a second after it is asked for. */
	public static void audio()
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 1000));
	}

	/** Lets the main looper run until done holds, for ten seconds at most. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		// Each round runs pending main-looper work and then sleeps 50 ms, so background threads
		// such as feed downloads can finish.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// Checks once more so that a timeout fails the test instead of returning silently.
		assertTrue(done.getAsBoolean());
	}

	public static void prepareStreams()
	{
		// Advances fake time by one second, the preparation delay that audio sets, so onPrepared
		// fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
