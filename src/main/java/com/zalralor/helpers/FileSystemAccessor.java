/*
 * A singleton that serializes an object into a named file in the app's cache folder, replacing any
 * file of that name.
 */
package com.zalralor.helpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import android.util.Log;

/**
 * Files in the app's cache folder.
 */
public class FileSystemAccessor
{
	public static final String TAG = FileSystemAccessor.class.getName();

	private static final FileSystemAccessor instance = new FileSystemAccessor();

	public static FileSystemAccessor get()
	{
		return instance;
	}

	/**
	 * Writes the object serialized to the named file; false when it could not be written.
	 */
	public boolean putObjectToFile(String name, Object object)
	{
		File file = new File(App.get().getCacheDir(), name);
		// The object and everything it references must be Serializable, as AbstractDataRowModel
		// and DataRow are; otherwise writeObject throws, the error is logged and false is
		// returned.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(object);
			return true;
		} catch (Exception e) {
			Log.e(TAG, Strings.build("could not write ", file.getPath()), e);
			return false;
		}
	}
}
