package com.lorvolia.playaround.service.webService;

import com.lorvolia.playaround.model.user.vo.Player;

/**
 * These extra fields are folded into Settings after login.
 */
class DefaultPlayAroundWebService$InternalPlayAroundWebServiceLoginResponse extends Player {
    public int ageRangeMax;
    public int ageRangeMin;
    /**
     * The value is 0, 1 or 2, as decoded in login.
     */
    public int genderInterest;
    public int locationRadius;
}
