/*
 * Tests DataThreadNetwork, which fetches a URL when started as a thread and reports the outcome to
 * an OnNetworkDataListener. The listener here queues each callback's model or exception together
 * with its url, type and arg. load starts one thread, joins it for up to ten seconds, then takes
 * one answer from the queue. The tests check which model class each type yields, the cache file
 * named after the key, and the exception each failing request reports; feeds come from Host.serve,
 * whose returned base is prefixed to each path.
 */
package com.zalralor.dataaccess;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import com.zalralor.Host;
import com.zalralor.app_33821.R;
import com.zalralor.app_33821.music.MusicModel;
import com.zalralor.app_33821.news.NewsModel;
import com.zalralor.events.OnNetworkDataListener;

@RunWith(RobolectricTestRunner.class)
public class DataThreadNetworkTest
{
	/**
	 * A blocking queue lets callbacks made on another thread hand their answers to the test
	 * thread.
	 */
	private final LinkedBlockingQueue<Object[]> answers = new LinkedBlockingQueue<Object[]>();

	private final OnNetworkDataListener listener = new OnNetworkDataListener() {
		public void onCacheReady(Object model, Integer key, String url, String type, Object arg) {
			// The key is not queued, so answers are matched only by url, type and arg.
			answers.add(new Object[] {model, url, type, arg});
		}
		public void onCacheError(Exception e, Integer key, String url, String type, Object arg) {
			answers.add(new Object[] {e, url, type, arg});
		}
	};

	/** Loads on a DataThreadNetwork and checks that the answer names the request. */
	private Object load(String url, String type, int key) throws Exception
	{
		DataThreadNetwork thread = new DataThreadNetwork(url, type, listener, key, "arg");
		thread.start();
		thread.join(10000);
		// poll does not wait, so if nothing arrived within the join, answer is null and the next
		// line throws NullPointerException.
		Object[] answer = answers.poll();
		assertEquals(url, answer[1]);
		assertEquals(type, answer[2]);
		assertEquals("arg", answer[3]);
		return answer[0];
	}

	@Test
	public void feedsOfSeveralTypesAreReportedAndCached() throws Exception
	{
		String base = Host.serve(Map.of(
				"/news", "[{\"title\":\"Opening\"},{\"title\":\"Tour dates\"}]".getBytes(),
				"/music", "[{\"title\":\"Song\",\"artist\":\"Band\"}]".getBytes()));

		NewsModel news = (NewsModel) load(base + "/news", "News", 1);
		assertEquals(2, news.getData().size());
		assertEquals("Tour dates", news.getData().get(1).getValue(R.string.K_TITLE));

		assertTrue(load(base + "/music", "MusicDetail", 2) instanceof MusicModel);
		// The model for key 2 is expected in the app cache directory in a file named "2", written
		// with Java serialization.
		File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "2");
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache))) {
			assertEquals("Band", ((MusicModel) in.readObject()).getData().get(0).getValue(R.string.K_ARTIST));
		}
	}

	@Test
	public void failuresNameTheRequest() throws Exception
	{
		String base = Host.serve(Map.of("/empty", "[]".getBytes(), "/broken", "<html>".getBytes()));

		// Type "Unknown" yields no model at all, while type "News" with an empty array yields a
		// model with no records, so the same feed gives two different messages.
		assertEquals("DataModel is Null", ((Exception) load(base + "/empty", "Unknown", 3)).getMessage());
		assertEquals("Zero Records", ((Exception) load(base + "/empty", "News", 4)).getMessage());
		assertTrue(load(base + "/broken", "News", 5) instanceof org.json.JSONException);
		// Port 1 on the loopback address is expected to refuse the connection.
		assertTrue(load("http://127.0.0.1:1/news", "News", 6) instanceof java.net.ConnectException);
	}
}
