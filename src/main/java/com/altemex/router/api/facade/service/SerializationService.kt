package com.altemex.router.api.facade.service

import com.altemex.router.api.facade.template.IProvider

/**
 * Service the injectors look up for object extras; none is registered in the route table.
 */
interface SerializationService : IProvider
