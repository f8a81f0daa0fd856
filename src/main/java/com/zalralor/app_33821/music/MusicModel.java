package com.zalralor.app_33821.music;

import com.zalralor.framework.AbstractDataRowModel;

public class MusicModel extends AbstractDataRowModel
{
	public MusicModel(String url) throws Exception
	{
		super(url);
	}
}
