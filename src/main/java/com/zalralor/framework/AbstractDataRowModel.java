/*
 * The base of every feed model. The constructor downloads the url's whole body, parses it as a
 * JSON array and turns each object into a DataRow of string values, so a model is complete once it
 * is built. Subclasses only pass the url on, and isDataReadyForced lets a subclass mark an empty
 * result as valid.
 */
package com.zalralor.framework;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zalralor.models.DataRow;

/**
 * A feed loaded over HTTP: a JSON array of flat objects, each one DataRow.
 */
public abstract class AbstractDataRowModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final ArrayList<DataRow> data = new ArrayList<DataRow>();

	/**
	 * Throws when the feed cannot be loaded or is not such an array.
	 */
	public AbstractDataRowModel(String url) throws Exception
	{
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = new URL(url).openStream()) {
			// Reads in 8 KB chunks until read returns -1, so body holds the full response before
			// any parsing begins.
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
		}

		// The body is decoded as UTF-8 whatever encoding the server sends. A body that is not a
		// JSON array throws here and no model is built.
		JSONArray array = new JSONArray(body.toString("UTF-8"));
		for (int i = 0; i < array.length(); i++) {
			// Any element that is not an object makes getJSONObject throw, which fails the whole
			// model and not just that row.
			JSONObject object = array.getJSONObject(i);
			DataRow row = new DataRow();
			for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
				String key = keys.next();
				// A repeated key within one object keeps the last value setValue receives.
				row.setValue(key, object.getString(key));
			}
			data.add(row);
		}
	}

	/**
	 * Returns the model's own list, not a copy, so changes made by callers show in the model.
	 */
	public ArrayList<DataRow> getData()
	{
		return data;
	}

	/**
	 * True when an empty model is still an answer.
	 */
	public boolean isDataReadyForced()
	{
		return false;
	}
}
