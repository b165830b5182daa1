package com.lorvolia.playaround.dependencyInjection;

/**
 * Collects the two modules required to build the component.
 */
public final class DaggerPlayAroundComponent$Builder {
	PlayAroundModule playAroundModule;
	WebServiceModule webServiceModule;

	DaggerPlayAroundComponent$Builder() {
	}

	/**
	 * Both modules are required. The play module is checked first, so when neither is set the
	 * error names playAroundModule.
	 */
	public PlayAroundComponent build() {
		if (this.playAroundModule == null) {
			throw new IllegalStateException("playAroundModule must be set");
		} else if (this.webServiceModule == null) {
			throw new IllegalStateException("webServiceModule must be set");
		} else {
			return new DaggerPlayAroundComponent(this);
		}
	}

	/**
	 * Rejects null at once, so build() can fail only for a module that was never set. Calling it
	 * twice keeps the last module.
	 */
	public DaggerPlayAroundComponent$Builder setPlayAroundModule(PlayAroundModule playAroundModule) {
		if (playAroundModule == null) {
			throw new NullPointerException("playAroundModule");
		} else {
			this.playAroundModule = playAroundModule;
			return this;
		}
	}

	/**
	 * Same null rule as setPlayAroundModule. It returns this, so calls can be chained.
	 */
	public DaggerPlayAroundComponent$Builder setWebServiceModule(WebServiceModule webServiceModule) {
		if (webServiceModule == null) {
			throw new NullPointerException("webServiceModule");
		} else {
			this.webServiceModule = webServiceModule;
			return this;
		}
	}
}
