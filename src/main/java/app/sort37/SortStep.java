package app.sort37;

import app.log.LogDataModel;

/**
 * A step that can report whether it is ready and then be applied to a LogDataModel.
 */
public interface SortStep {
	
	/**
	 * Checks if the step is ready.
	 */
	public abstract boolean isReady();
	
	/**
	 * Runs the step.
	 */
	public abstract void apply(final LogDataModel model);
}
