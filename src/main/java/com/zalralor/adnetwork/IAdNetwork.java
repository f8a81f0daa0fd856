/*
 * The operations a screen's ad network offers: requesting an ad, then pause, resume and destroy.
 */
package com.zalralor.adnetwork;

public interface IAdNetwork
{
	void requestAd();
	void pause();
	void resume();
	void destroy();
}
