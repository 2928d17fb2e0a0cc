/*
 * Wraps the tavern HTTP api in suspend functions that return UI-level results for characters,
 * comments, categories and lorebooks. Each method makes one api call inside apiCall on the
 * injected dispatcher, awaits it, and converts the resulting ResultWrapper into a UIResultWrapper.
 * Fetch methods pass the response body through as Success, but turn a success with a null body
 * into an Error built by getBaseError. Write methods (like, create, edit, delete) discard the body
 * and report Success(true). Some listing calls read the NSFW preference from UserLocalManager on
 * each call, so a changed preference applies to the next request without rebuilding the
 * repository.
 */
package com.zallelix.yodayo.rest.api.tavern

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository.apiCall
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCategoriesLikeRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentsResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersBaseRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersSearchRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategoriesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharactersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernLorebooksResponse
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import com.zallelix.yodayo.yoUtils.getBaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both constructor parameters have defaults, so the class can be built with no arguments. Passing
 * another dispatcher changes where apiCall runs every request made here, and passing another
 * YoTavernApi changes which api all methods call.
 */
class YoTavernRepository(
    val api: YoTavernApi = ApiFactory.tavernApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
){

    /**
     * The api call takes no arguments, and the category list comes back as the response body
     * unchanged.
     */
    suspend fun getCharactersCategories(nsfw : Boolean) = apiCall(dispatcher) {
        api.getCharactersCategories().await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                // A Success with a null body is not reported as success. A null body yields
                // UIResultWrapper.Error built from getBaseError on that Success, while a non-null
                // body X yields UIResultWrapper.Success(X). Every fetch method below repeats this
                // mapping.
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                // The error value from apiCall is forwarded as it is, so the UI sees the same
                // error object the network layer produced.
                UIResultWrapper.Error(response.error)
            }
        }
    }

    suspend fun likeCharacterCategories (
        request : YoCharacterCategoriesLikeRequest
    ) = apiCall(dispatcher) {
        api.likeCharacterCategories(body = request).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                // Any Success reports Success(true), even one with no body. The response content
                // is dropped, so the caller learns only that the call completed.
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    suspend fun searchByCharacters(searchRequest : YoCharactersSearchRequest) = apiCall(dispatcher) {
        // The NSFW flag is not part of searchRequest. It is read from UserLocalManager on every
        // call, so the current preference applies even if the request object was built earlier.
        api.searchByCharacters(searchRequest, nsfw = UserLocalManager.includeNSFW()).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    /**
     * offset and limit default to null and are forwarded as null rather than replaced. categories
     * has no default and must always be passed, though null is allowed.
     */
    suspend fun getNewCharacters(offset: Int? = null, limit : Int? = null, categories : List<String>?) = apiCall(dispatcher) {
        // Named arguments keep offset and limit from being swapped, even though this method takes
        // offset first. The NSFW preference is read at call time, as in searchByCharacters.
        api.getNewCharacters(limit = limit, offset = offset, includeNSFW = UserLocalManager.includeNSFW(), categoryFilter = categories).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    suspend fun getRecommendedCharacters(offset: Int? = null, limit : Int? = null, categories : List<String>?) = apiCall(dispatcher) {
        // Paging, categories and NSFW are handled as in getNewCharacters; only the api endpoint
        // differs.
        api.getRecommendedCharacters(limit = limit, offset = offset, includeNSFW = UserLocalManager.includeNSFW(), categoryFilter = categories).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    /**
     * Calls api.getTrendingCharacters. All paging and filter values travel inside the
     * YoCharactersBaseRequest, and no NSFW flag is added here.
     */
    suspend fun getHotCharacters(request: YoCharactersBaseRequest) = apiCall(dispatcher) {
        api.getTrendingCharacters(request = request).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    /**
     * Takes the same YoCharactersBaseRequest type as getHotCharacters, so a request built for one
     * list can be reused for the other.
     */
    suspend fun getTopCharacters(request: YoCharactersBaseRequest) = apiCall(dispatcher) {
        api.getTopCharacters(request = request).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    suspend fun getLikedCharacters(userUUID: String?, offset: Int? = null, limit : Int? = null, categories : List<String>?) = apiCall(dispatcher) {
        // A null userUUID is replaced with an empty string, so the api always receives a non-null
        // first argument. No NSFW flag is sent for this list.
        api.getLikedCharacters(
            userUUID ?: "",
            limit = limit,
            offset = offset,
            categoryFilter = categories
        ).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    suspend fun getFollowingCharacters(userUUID: String?, offset: Int? = null, limit : Int? = null, categories : List<String>?) = apiCall(dispatcher) {
        // The request carries only limit, offset and categoryFilter.
        api.getFollowingCharacters(limit = limit, offset = offset, categoryFilter = categories).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    suspend fun getCharacterByUUID(uuid : String?) = apiCall(dispatcher) {
        // uuid is forwarded even when null. The liked and comment calls differ here, because they
        // substitute an empty string.
        api.getCharacterByUUID(uuid).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    suspend fun getCharacterComments(uuid : String?, limit : Int?, offset : Int?) = apiCall(dispatcher) {
        // A null uuid becomes an empty string. uuid, limit and offset are passed by position, so
        // this call depends on the api declaring its parameters in that order.
        api.getCharactersComments(uuid ?: "", limit, offset).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    /**
     * commentUUID and comment are forwarded by position in that order. Any Success collapses to
     * Success(true), so the created comment is not returned; a caller that needs it would have to
     * fetch it again with getCharacterComments.
     */
    suspend fun createCharacterComment(commentUUID: String, comment: YoCharacterCommentCreation) = apiCall(dispatcher) {
        api.createCharacterComment(commentUUID, comment).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    /**
     * createCharacter requires a non-null uuid, whereas editCharacter accepts null and forwards it
     * unchanged. Both return only Success(true) on success.
     */
    suspend fun createCharacter(uuid : String, data : CharacterCreationData) = apiCall(dispatcher) {
        api.createCharacter(uuid, data).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    /**
     * Unlike the like and liked calls, a null uuid is passed through here rather than turned into
     * an empty string.
     */
    suspend fun editCharacter(uuid : String?, data : CharacterCreationData) = apiCall(dispatcher) {
        api.editCharacter(uuid, data).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }
    /**
     * Needs a non-null uuid. The deleted character is not returned, only true on success.
     */
    suspend fun deleteCharacter(uuid : String) = apiCall(dispatcher) {
        api.deleteCharacter(uuid).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    /**
     * Same contract as deleteCharacter: a non-null uuid in, and Success(true) or the forwarded
     * error out.
     */
    suspend fun deleteCharacterComment(uuid : String) = apiCall(dispatcher) {
        api.deleteCharacterComment(uuid).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    /**
     * A null characterUUID becomes an empty string, so the request is still sent rather than
     * failing locally. The outcome is whatever Success or Error apiCall reports.
     */
    suspend fun like(characterUUID: String?) = apiCall(dispatcher) {
        api.likeCharacter(characterUUID ?: "").await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    /**
     * Mirrors like, with the same null-to-empty-string substitution and Success(true) result.
     */
    suspend fun unlike(characterUUID: String?) = apiCall(dispatcher) {
        api.unlikeCharacter(characterUUID ?: "").await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    /**
     * Unlike getNewCharacters, no NSFW preference is sent for lorebooks; only limit, offset and
     * categoryFilter go to the api.
     */
    suspend fun getNewLorebooks(offset: Int? = null, limit : Int? = null, categories : List<String>?) = apiCall(dispatcher) {
        api.getNewLorebooks(limit = limit, offset = offset, categoryFilter = categories).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    /**
     * As with getFollowingCharacters, the request carries only limit, offset and categoryFilter.
     */
    suspend fun getFollowingLorebooks(userUUID: String?, offset: Int? = null, limit : Int? = null, categories : List<String>?) = apiCall(dispatcher) {
        api.getFollowingLorebooks(limit = limit, offset = offset, categoryFilter = categories).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    /**
     * userUUID gets the same null-to-empty-string substitution as in getLikedCharacters before it
     * reaches the api.
     */
    suspend fun getLikedLorebooks(userUUID: String?, offset: Int? = null, limit : Int? = null, categories : List<String>?) = apiCall(dispatcher) {
        api.getLikedLorebooks(
            userUUID ?: "",
            limit = limit,
            offset = offset,
            categoryFilter = categories
        ).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    /**
     * Lorebook hot and top lists reuse YoCharactersBaseRequest as their request type, so paging
     * and filters are set the same way as for characters.
     */
    suspend fun getHotLorebooks(request: YoCharactersBaseRequest) = apiCall(dispatcher) {
        api.getHotLorebooks(request = request).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

    /**
     * Follows the same mapping as every fetch method: a null body becomes an Error from
     * getBaseError, and an error from apiCall is forwarded unchanged.
     */
    suspend fun getTopLorebooks(request: YoCharactersBaseRequest) = apiCall(dispatcher) {
        api.getTopLorebooks(request = request).await()
    }.let { response ->
        when (response) {
            is ResultWrapper.Success -> {
                response.value?.let { UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(response.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }
        }
    }

}
