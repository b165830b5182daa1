/*
 * Holds one shared ExternalParameter instance and checks an installed version string against its
 * minimum and critical versions. Replacing the instance through setExternalParameter posts three
 * events on the injected Otto bus, while reset swaps in a fresh default instance without posting
 * anything. The bus is injected into a field after construction, so setExternalParameter must not
 * run before injection.
 */
package com.lorvolia.playaround.model.externalParameter;

import com.lorvolia.playaround.event.externalParameter.CriticalVersionDidChangeEvent;
import com.lorvolia.playaround.event.externalParameter.ExternalParameterDidChangeEvent;
import com.lorvolia.playaround.event.externalParameter.MinimumVersionDidChangeEvent;
import com.lorvolia.playaround.model.externalParameter.vo.ExternalParameter;
import com.lorvolia.playaround.util.StringUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExternalParameterModel {

    @Inject
    Bus bus;

    private ExternalParameter externalParameter;

    @Inject
    public ExternalParameterModel() {
        // A default instance is in place until setExternalParameter supplies one.
        this.externalParameter = new ExternalParameter();
    }

    public ExternalParameter getExternalParameter() {
        return externalParameter;
    }

    public void setExternalParameter(ExternalParameter externalParameter) {
        this.externalParameter = externalParameter;
        // All three events are posted on every call, whether or not the versions changed; the two
        // version events carry no data.
        bus.post(new ExternalParameterDidChangeEvent(externalParameter));
        bus.post(new CriticalVersionDidChangeEvent());
        bus.post(new MinimumVersionDidChangeEvent());
    }

    public Boolean isVersionCompliantWithRequiredMinimumVersion(String installedVersion) {
        return isVersionCompliantWithRequiredVersion(installedVersion, externalParameter.getMinimumVersion());
    }

    public Boolean isVersionCompliantWithRequiredCriticalVersion(String installedVersion) {
        return isVersionCompliantWithRequiredVersion(installedVersion, externalParameter.getCriticalVersion());
    }

    private Boolean isVersionCompliantWithRequiredVersion(String installedVersion, String requiredVersion) {
        // An empty required version means no requirement, so any installed version passes; a null
        // one would throw here.
        if (requiredVersion.isEmpty()) {
            return true;
        } else {
            // Passes when compareVersions, given the installed version first, returns zero or
            // more, meaning installed ranks at or above required under its ordering.
            return StringUtil.compareVersions(installedVersion, requiredVersion).intValue() >= 0;
        }
    }

    public void reset() {
        // Unlike the setter, this posts no events, so subscribers are not told of the reset.
        externalParameter = new ExternalParameter();
    }
}
