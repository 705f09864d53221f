/*
 * Stand-in for a sound device, for machines where Java finds none (tests and the README's start
 * command put it on the classpath; it is not part of the program's jar). It offers one mixer with
 * playback lines that take the bytes at the format's rate and a capture line that delivers a
 * 440 Hz sine tone.
 */
package stubsound;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public final class StandInMixerProvider extends MixerProvider
{
	private static final StandInMixer mixer = new StandInMixer();

	@Override
	public Mixer.Info[] getMixerInfo()
	{
		return new Mixer.Info[] { StandInMixer.INFO };
	}

	@Override
	public Mixer getMixer(Mixer.Info info)
	{
		if (info == null || info.equals(StandInMixer.INFO))
			return mixer;
		throw new IllegalArgumentException("Mixer not supported: " + info);
	}
}
