package onboarding.mapping
