/*
 * Value-change event carrying the updated ExternalParameter, which receivers read through the
 * inherited getValue.
 */
package com.lorvolia.playaround.event.externalParameter;

import com.lorvolia.playaround.event.ValueChangeEvent;
import com.lorvolia.playaround.model.externalParameter.vo.ExternalParameter;

public class ExternalParameterDidChangeEvent extends
		ValueChangeEvent<ExternalParameter> {
	public ExternalParameterDidChangeEvent(ExternalParameter data) {
		super(data);
	}
}
