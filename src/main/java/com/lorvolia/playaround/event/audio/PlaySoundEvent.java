/*
 * Event type that exposes a Sound to its listeners through getSound.
 */
package com.lorvolia.playaround.event.audio;

import com.lorvolia.playaround.model.audio.Sound;

public class PlaySoundEvent {
	private Sound sound;

	public Sound getSound() {
		return sound;
	}
}
