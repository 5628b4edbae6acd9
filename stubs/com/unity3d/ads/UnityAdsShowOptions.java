// Stand-in for the Unity Ads SDK's show options (see UnityAds); Javaalpha3 sets none.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
