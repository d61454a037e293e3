/*
 * Plain holder read by OnboardingPagerAdapter. imageRes is a drawable id passed to
 * setImageResource.
 */
package onboarding;

/**
 * One onboarding page: its title, description and image.
 */
public class OnboardingItem {
    public String title;
    public String description;
    public int imageRes;
}
