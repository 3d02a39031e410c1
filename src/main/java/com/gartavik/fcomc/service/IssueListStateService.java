/*
 * Declares CRUD operations on IssueListState records; unlike the other services here, the primary
 * key is a String rather than a Long.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.IssueListState;

public interface IssueListStateService {
    int deleteByPrimaryKey(String id);

    int insert(IssueListState record);

    int insertSelective(IssueListState record);

    IssueListState selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(IssueListState record);

    int updateByPrimaryKey(IssueListState record);
}
