package com.altemex.router.api.facade.template;

/**
 * Fills a target's fields from its extras; implemented by the {@code X$$Router$$Autowired} classes.
 */
public interface ISyringe {
    void inject(Object target);
}
